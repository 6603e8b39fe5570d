/*
 * Holds wallet configuration: available ChainBean entries and RecommendBean recommendations.
 */
package com.game.mail.net.response

class WalletConfigBean(
    val chain: List<ChainBean>,
    val recommend_list: List<RecommendBean>
)
