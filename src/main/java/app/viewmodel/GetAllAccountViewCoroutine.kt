package app.viewmodel

class GetAllAccountViewCoroutine(private val viewModel: BaseViewModel) {
    /**
     * Returns the DAO result unchanged, typed Any?, so callers must cast it.
     */
    suspend fun run (): Any? {
        return viewModel.mailDao.getAllAccountViews()
    }
}
