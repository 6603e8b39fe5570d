/*
 * A plain holder that pairs a contact with an optional mail. It carries no Room annotations.
 */
package com.game.mail.room.entity

class ConversationView(var contractEntity: ContractEntity, var mailEntity: MailEntity? = null)
