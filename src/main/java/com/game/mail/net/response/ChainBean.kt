/*
 * Describes one chain as a mutable record: its node address, name, coin symbol, display colours
 * and icons, and the list of ContractBean tokens it carries. Every constructor argument has a
 * default, so an instance can be built empty and filled in field by field. As a plain class, it
 * compares by identity.
 */
package com.game.mail.net.response

/**
 * bgColors defaults to three comma-separated hex colours without a leading #, and isAppMainChain
 * defaults to 1.
 */
class ChainBean(
    urlStr:String = "",
    node:Long = 0,
    id:Long = 0,
    name:String = "",
    symbol:String = "",
    sign:String = "",
    contracts:List<ContractBean> = emptyList<ContractBean>(),
    iconNormal:String = "",
    iconSelected:String = "",
    bgColors:String = "DE5959,DE5959,DE5959",
    bgIcon:String = "",
    nameColor:String = "",
    addressColor:String = "",
    isAppMainChain:Int = 1,
    transferHistoryUrl: String = "",
    transferSign: String = "") {
    /** 节点地址 */
    var urlStr:String=urlStr

    var node:Long=node

    /** id*/
    var id:Long=id

    /** 名字 */
    var name:String=name

    /** 币种 */
    var symbol:String=symbol

    /** 充值专用转账标志 */
    var sign:String=sign

    /** 包含的合约 */
    var contracts = contracts

    /**icon*/
    var iconNormal:String=iconNormal;

    /**选中icon*/
    var iconSelected:String=iconSelected;

    /** 背景色 **/
    var bgColors: String = bgColors

    /** 背景图 **/
    var bgIcon: String = bgIcon

    /** 名称颜色 **/
    var nameColor:String=nameColor

    /** 地址颜色 **/
    var addressColor:String=addressColor

    // 是否钱包主链
    var isAppMainChain: Int = isAppMainChain

    // 转账记录查询地址
    var transferHistoryUrl:String=transferHistoryUrl;

    // 合约标识，可用于查询转账记录
    var transferSign:String=transferSign;
}
