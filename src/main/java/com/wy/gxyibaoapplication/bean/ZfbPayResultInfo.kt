/*
 * Holds the fields of an Alipay payment result as Gson reads them from JSON. Every property is a
 * nullable String that defaults to null, so a key absent from the JSON stays null. Amounts and
 * timestamps stay raw text.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value matches its property name, so renaming a property does not change the
 * JSON key it reads.
 */
data class ZfbPayResultInfo(
    @SerializedName("out_trade_no")
    val out_trade_no: String? = null,//订单号
    @SerializedName("trade_no")
    val trade_no: String? = null,//支付宝交易号
    @SerializedName("app_id")
    val app_id: String? = null,//支付宝分配给开发者的应用ID
    @SerializedName("total_amount")
    val total_amount: String? = null,//交易的订单金额
    @SerializedName("seller_id")
    val seller_id: String? = null,//收款支付宝账户对应的支付宝唯一用户号
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("charset")
    val charset: String? = null,//编码格式
    @SerializedName("timestamp")
    val timestamp: String? = null,//时间
    @SerializedName("code")
    val code: String? = null//状态码
)
