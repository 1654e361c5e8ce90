package app.mine

import app.StandIn

/** StandIn.settle stops once the main looper has been quiet a while; this keeps going until [done] (or about 10 s). */
fun settleUntil(done: () -> Boolean) = repeat(25) { if (!done()) StandIn.settle(done) }
