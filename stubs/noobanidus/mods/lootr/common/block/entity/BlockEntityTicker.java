// Stand-in for Lootr's ticker, the mixin's target.
package noobanidus.mods.lootr.common.block.entity;

public class BlockEntityTicker {}
