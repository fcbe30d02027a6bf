package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * Every field is a nullable string defaulting to null, so a reply missing any key still builds,
 * and the amount stays text.
 */
data class ZfbPayResultInfo(
    @ApiField("out_trade_no")
    val out_trade_no: String? = null,//订单号
    @ApiField("trade_no")
    val trade_no: String? = null,//支付宝交易号
    @ApiField("app_id")
    val app_id: String? = null,//支付宝分配给开发者的应用ID
    @ApiField("total_amount")
    val total_amount: String? = null,//交易的订单金额
    @ApiField("seller_id")
    val seller_id: String? = null,//收款支付宝账户对应的支付宝唯一用户号
    @ApiField("msg")
    val msg: String? = null,
    @ApiField("charset")
    val charset: String? = null,//编码格式
    @ApiField("timestamp")
    val timestamp: String? = null,//时间
    @ApiField("code")
    val code: String? = null//状态码
)
