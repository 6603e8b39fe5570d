/*
 * Imports a wallet inside a LiveData builder and emits one Boolean that tells whether the import
 * worked. The ordinal of the import type picks the ethService call. A WalletException posts its
 * own message. Any other exception, a null result or an empty address posts walletDataError
 * instead. A wallet whose address and chain already exist is refused; otherwise insertWalletEntity
 * stores it on the IO dispatcher.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings
import wallet.crypto.WalletException
import app.util.KeyValueStore
import com.game.mail.models.wallet.db.entity.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Boolean>.importWallet(type: WalletImportType, walletName: String, password: String, message: String, chainId: Long, viewModel: WalletViewModel) {
            val wallet: WalletEntity? = try {
                // Ordinals 0, 1 and 2 map to private key, mnemonic and keystore import. Any other
                // ordinal throws, is caught below as a plain Exception, and so ends as
                // walletDataError.
                when (type.ordinal) {
                    0 -> viewModel.ethService.importFromPrivateKey(walletName, password, message, chainId)
                    1 -> viewModel.ethService.importFromMnemonic(walletName, password, message, chainId)
                    2 -> viewModel.ethService.importFromKeystore(walletName, password, message, chainId)
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            } catch (ex: WalletException) {
                viewModel.errorMessage.postValue(ex.message)
                emit(false)
                return
            } catch (ex: Exception) {
                null
            }
            if (wallet == null || wallet.address.isEmpty()) {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletDataError)
                emit(false)
                return
            }
            // Duplicates are checked by the pair of address and chain id, so the same address on
            // another chain is still accepted.
            val oldWalletEntity: WalletEntity? = viewModel.walletDao.getWalletByAddressAndChain(wallet.address, wallet.chainId)
            if (null != oldWalletEntity) {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletExistTipStr)
                emit(false)
                return
            }
            wallet.backupMnemonic = true
            val walletId: Long = withContext(Dispatchers.IO) { insertWalletEntity(wallet,viewModel) }
            if (walletId > 0) {
                KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", walletId)
                viewModel.loadCurrentWallet()
            } else {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletDataError)
            }
            // Every path through this function emits exactly one value, and true is emitted only
            // when a positive wallet id was stored.
            emit(walletId > 0)
            return
        }
