package app.model

import java.io.Serializable

/** The WeChat payment parameters the backend sends with an order. */
class PayInfo : Serializable
