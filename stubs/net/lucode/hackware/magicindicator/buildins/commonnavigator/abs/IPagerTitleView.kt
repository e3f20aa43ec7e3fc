package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * Stand-in for MagicIndicator's IPagerTitleView: one tab, told when it is selected or deselected.
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}
