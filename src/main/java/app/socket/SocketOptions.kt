package app.socket

/** Settings a socket engine may be created with; the app creates its engine with none. */
class SocketOptions
