package com.game.mail.net.response

data class ResourceTokenBean(
    val token: String,
    val domain: String
) {
    // Prefixes "https://" when the domain has no http(s) scheme
    val fillDomain: String
        get() = if (domain.startsWith("https://") || domain.startsWith("http://")) domain else "https://$domain"
}
