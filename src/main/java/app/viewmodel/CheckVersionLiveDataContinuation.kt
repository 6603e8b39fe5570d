/*
 * Exposes checkNet as LiveData. Each read of the property builds a new liveData block, which runs
 * checkNet on the IO dispatcher and emits its response once.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 版本升级
 */
val ConfigViewModel.checkVersionLiveData: LiveData<BaseResponse<*>?>
    get() = liveData {
        val response = withContext(Dispatchers.IO) {
            this@checkVersionLiveData.checkNet()
        }
        emit(response)
    }
