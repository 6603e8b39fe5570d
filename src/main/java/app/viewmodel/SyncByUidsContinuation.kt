/*
 * Compares a folder's local UID list with the server's and returns the UIDs to fetch and the UIDs
 * to delete locally. An empty local list takes at most the last 20 server UIDs, and an empty
 * server list deletes every local one. Lists with equal size and matching first and last UIDs
 * count as unchanged.
 */
package app.viewmodel

import app.util.UiUtils
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IMAPRepository.syncByUIDs(
    folderName: String,
    localUIDArray: List<Long>
): Pair<List<Long>, List<Long>> {
    val serverUidArray: List<Long> = withContext(Dispatchers.IO) { getUIDs(folderName) }
    UiUtils.requireNonNull("syncByUIDs ,localUIDArray:" + localUIDArray.joinToString())
    val localSize = localUIDArray.size
    val serverSize = serverUidArray.size
    val newArray = mutableListOf<Long>()
    val delArray = mutableListOf<Long>()
    if (localSize == 0) {
        // 本地没数据，最多同步20封邮件
        newArray.addAll(serverUidArray.subList(max(0, serverSize - 20), serverSize))
    } else if (serverSize == 0) {
        // 服务器没有数据，那么本地可能存在垃圾数据
        delArray.addAll(localUIDArray)
    } else if (localSize == serverSize && localUIDArray[localSize - 1] == serverUidArray[serverSize - 1] && localUIDArray[0] == serverUidArray[0]) {
        // 数据一模一样

    } else {
        // 取差集，本地缺少的数据
        val needArray = (serverUidArray - localUIDArray).sorted()   // 按照uid升序排列
        // For example, if UIDs 1..30 are missing and localUIDArray[0] is 15, the last 20 give
        // 11..30, and the filter leaves 16..30, so fewer than 20 may be fetched.
        if (needArray.size > 20) {
            // 假如需要同步的邮件超过20封，取最后的20封
            val maxNeedSyncArray = needArray.subList(needArray.size - 20, needArray.size)
                .filter { it > localUIDArray[0] }
            newArray.addAll(maxNeedSyncArray)
        } else {
            newArray.addAll(needArray)
        }
        delArray.addAll(localUIDArray - serverUidArray)

    }

    UiUtils.requireNonNull("syncByUIDs: newArray:$newArray , delArray:$delArray")
    return Pair(newArray, delArray)
}
