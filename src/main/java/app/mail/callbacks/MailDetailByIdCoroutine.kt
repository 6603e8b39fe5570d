/*
 * Loads a mail's details by id and posts them only when found.
 */
package app.mail.callbacks

suspend fun MailViewModel.getMailDetailByIdCoroutine(mailId: Long) {
    val mailDetailInfo = mailDao.getMailDetail(mailId)
    mailDetailInfo?.let {
        // 处理加载完成后的数据
        mailDetailLive.postValue(it)
    }
}
