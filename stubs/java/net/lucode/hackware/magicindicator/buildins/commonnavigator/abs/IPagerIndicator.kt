// Stand-in for MagicIndicator (not served here): the marker under the selected title (the app supplies none, so it has no members here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerIndicator
