package mail.api

import com.game.mail.net.response.BaseResponse
import retrofit.kotlin.ApiException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Turns failed MailApi replies into ApiException. Applies to calls whose body is a BaseResponse
 * (every suspend method but downloadUrl): a non-2xx status throws ApiException(status), and a 2xx
 * reply whose error_code is an account error throws ApiException(error_code). Any other error_code,
 * 503 included, is handed back in the BaseResponse for the caller to read.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        if (getRawType(bodyType) != BaseResponse::class.java) return null
        return object : CallAdapter<Any?, Call<Any?>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any?>): Call<Any?> = ApiCall(call)
        }
    }

    private class ApiCall<T>(private val delegate: Call<T>) : Call<T> by delegate {
        override fun execute(): Response<T> {
            val response = delegate.execute()
            failure(response)?.let { throw it }
            return response
        }

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val error = failure(response)
                    if (error != null) callback.onFailure(this@ApiCall, error) else callback.onResponse(this@ApiCall, response)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ApiCall, t)
                }
            })
        }

        override fun clone(): Call<T> = ApiCall(delegate.clone())

        private fun failure(response: Response<T>): ApiException? {
            if (!response.isSuccessful) return ApiException(response.code(), response.message())
            val body = response.body() as? BaseResponse<*> ?: return null
            val code = body.error_code
            return if (code != null && BaseResponse.accountError(code)) ApiException(code, body.message) else null
        }
    }
}
