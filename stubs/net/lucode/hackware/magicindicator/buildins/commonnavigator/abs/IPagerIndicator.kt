package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * Stand-in for MagicIndicator's IPagerIndicator, the mark under the selected tab.
 */
interface IPagerIndicator
