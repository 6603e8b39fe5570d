/*
 * Mutable description of one token contract: its address, name, symbol, icon, decimals, type, fiat
 * rate and history address.
 */
package com.game.mail.net.response

/**
 * Defaults: 18 decimals, type erc20, and a rate kept as the string "0".
 */
class ContractBean(
    address:String = "",
    name:String = "",
    symbol:String = "",
    coinImage:String = "",
    decimals:Int = 18,
    tokenType: String = "erc20",
    coinRate: String = "0",
    transferHistoryUrl: String = "") {

    // 合约地址
    var address = address

    // 名字
    var name = name

    // 标识
    var symbol = symbol

    // 图标
    var coinImage:String = coinImage

    //精度
    var decimals:Int = decimals

    // 合约类型
    var tokenType:String = tokenType

    // 法币汇率
    var coinRate = coinRate

    // 转账记录查询地址
    var transferHistoryUrl:String=transferHistoryUrl;
}
