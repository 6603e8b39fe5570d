/*
 * Returns the page of up to 20 UIDs that lie just before minUID in netUIDArray, or the last 20
 * when minUID is zero.
 */
package app.viewmodel

class NextArrayCoroutine(
    private val minUID: Long,
    private val netUIDArray: List<Long>
) {
    suspend fun run(): List<Long> {
        val batchCount = 20
        if (minUID == 0L) {
            // 首页，返回末尾 batchCount 条
            return netUIDArray.takeLast(batchCount)
        }

        // 找到当前最小 UID 的位置
        val startIndex = netUIDArray.indexOf(minUID).let {
            // For example, with the list [5,8,12] and minUID 10, the last smaller UID is 8 at
            // index 1, so the start is 2 and the page is [5,8]. If no UID is smaller, the start is
            // 0 and the page is empty.
            if (it >= 0) it else {
                // 如果 minUID 不在列表中，从后往前找到第一个比它小的
                netUIDArray.indexOfLast { uid -> uid < minUID }.takeIf { it >= 0 }?.plus(1) ?: 0
            }
        }

        // 计算向前查询的范围
        val fromIndex = maxOf(0, startIndex - batchCount)
        val toIndex = minOf(netUIDArray.size, startIndex)

        // 截取子列表
        return netUIDArray.subList(fromIndex, toIndex)
    }
}
