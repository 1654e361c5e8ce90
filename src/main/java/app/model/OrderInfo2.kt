/*
 * Order record: id defaults to 0 while every other field, including buyer and payment times,
 * starts null.
 */
package app.model

class OrderInfo2{
    var id = 0
    var name: String? = null
    var avatar: String? = null
    var price: String? = null
    var amount: String? = null
    var createtime_text: String? = null
    var pay_time_text: String? = null
    var nickname: String? = null
    var user_id: Int? = null
    var use_contract: String? = null
}
