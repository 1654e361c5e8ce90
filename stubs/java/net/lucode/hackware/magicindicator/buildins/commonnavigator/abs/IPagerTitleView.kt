// Stand-in for MagicIndicator (not served here): a title view, told when its page is selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * Unlike MagicIndicator's interface, this one has no onEnter or onLeave callbacks for scroll
 * progress.
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}
