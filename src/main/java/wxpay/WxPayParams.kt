package wxpay

/**
 * The server's prepay answer in the form the WeChat channel sends it on: the signature, the
 * timestamp, the prepay id and the random string the signature was made over.
 */
data class WxPayParams(
    val sign: String,
    val timeStamp: String,
    val prepayId: String,
    val nonceStr: String
)
