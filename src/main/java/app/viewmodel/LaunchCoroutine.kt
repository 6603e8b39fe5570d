/*
 * Runs a suspend block in the caller's scope and publishes loading, then success or error, to the
 * view model's UI state.
 */
package app.viewmodel

import app.res.AppStrings
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.uiState.value = LoadingState
            scope.block()
            // Reached only when the block returns normally; any Exception thrown inside it sets
            // ErrorState instead.
            viewModel.uiState.value = SuccessState
        } catch (e: Exception) {
            if (e is IOException) {
                AppStrings.PermissionStrings.getNetErrorTipStr()
            }
            viewModel.uiState.value = ErrorState()
        }
    }
}
