package app.account.coroutines

import app.net.FileUploader

object HttpClientProvider : () -> FileUploader {

    /**
     * Each call wraps the client in a new FileUploader.
     */
    override operator fun invoke(): FileUploader {

        val client = da.c_2.a_2().a()

        return FileUploader(client)
    }
}
