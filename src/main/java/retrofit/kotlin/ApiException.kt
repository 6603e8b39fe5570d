package retrofit.kotlin

/**
 * A failed MailApi call, thrown by ApiCallAdapterFactory. code is the HTTP status of a non-2xx
 * reply, or the error_code of a 2xx reply whose code BaseResponse.accountError accepts; message is
 * the HTTP reason phrase or the server's message.
 */
class ApiException(val code: Int, message: String?) : Exception(message)
