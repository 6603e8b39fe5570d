/*
 * Runs the DAO's abstract search with the current account, the view model's folder names and the
 * keyword.
 */
package app.mail.search

import app.res.AccountManager

suspend fun searchContentCoroutine(viewModel: SearchMailViewModel, keyword: String) =
    viewModel.mailDao.searchMailsByAbstract(
        AccountManager.currentAccount(),
        viewModel.folderNames,
        keyword
    )
