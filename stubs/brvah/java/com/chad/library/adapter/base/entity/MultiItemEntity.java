// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which the registry does not serve:
// the item contract of BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this item; BaseMultiItemQuickAdapter maps it to the layout given by addItemType. */
    int getItemType();
}
