package mail.attachment.viewmodel

/**
 * Fetches the contract's mail ids first, then loads their attachments filtered by tabs.
 */
internal suspend fun AttachmentViewModel.getMailIdByContractId(contractId: Long): List<MailAttachment> =
    mailDao.getAttachmentsExcludingExtensions(mailDao.getMailIdsByContract(contractId), tabs)
