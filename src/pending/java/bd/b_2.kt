/*
 * Abstract type combining the base class w1_2 with the interface p0_2.
 */
package bd

import ad.p0_2
import ad.w1_2

abstract class b_2 : w1_2(), p0_2
