/*
 * Models one node of a store taxonomy tree and lets it be passed between Android components as a
 * Parcelable. On construction, init classifies the node from nodeInfo, records whether any child
 * is a category page, then drops children lacking a hierarchical id unless they are category
 * pages. Children are built before their parent, so their flags are already set when the parent
 * reads them. Only constructor data is parcelled; nodeType and both category-page flags are
 * recomputed by init when CREATOR rebuilds the node.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.TaxonomyNodeInfo
import com.miroro.grocery.schema.immutableList
import lanletra.electrode.util.logging.ELog

data class TaxonomyNode(
    val id: String,
    val hierarchicalId: String,
    val type: TaxonomyNodeType,
    val description: String?,
    val thumbnail: String?,
    val parentId: String?,
    val storeId: String?,
    var children: ImmutableList<TaxonomyNode>,
    val count: Int,
    val rank: Int,
    val nodeInfo: TaxonomyNodeInfo?,
) : Parcelable {

    enum class NodeType {
        UNDEFINED,
        CATEGORY,
        SHELF
    }
    var nodeType: NodeType = NodeType.UNDEFINED

    var isCategoryPageNode: Boolean = false

    @JvmField
    var hasCategoryPage: Boolean = false

    /**
     * The type match ignores case: type "URL" with value "/cp/dairy" gives CATEGORY, type
     * "Manual_Shelf" gives SHELF, and anything else stays UNDEFINED.
     */
    init {
        nodeType = NodeType.UNDEFINED
        if (nodeInfo != null) {
            when {
                nodeInfo.type.equals("url", true) && nodeInfo.value.contains("/cp/") -> {
                    nodeType = NodeType.CATEGORY
                    isCategoryPageNode = true
                }
                nodeInfo.type.equals(MANUAL_SHELF_TYPE, true) -> {
                    nodeType = NodeType.SHELF
                }
            }
        } else {
            nodeType = NodeType.UNDEFINED
        }
        // Filtering below never removes category-page children, so running it first would not
        // change this flag.
        hasCategoryPage = hasChildren() && children.any { it.isCategoryPageNode }
        filterChildrenWithEmptyHierarchicalIds()
    }

    fun hasChildren(): Boolean {
        return children.isNotEmpty()
    }

    /**
     * Rebuilds children without entries whose hierarchicalId is empty, logging each one dropped;
     * an empty-id child that is itself a category page is kept.
     */
    fun filterChildrenWithEmptyHierarchicalIds() {
        val updatedChildren = ArrayList<TaxonomyNode>()
        children.forEach {
            if (it.hierarchicalId.isEmpty() && !it.isCategoryPageNode) {
                ELog.e(this, "Taxonomy Node: $id is missing hierarchical Id: ${it.id}, ${it.description}, parent: $description")
            }

            if (!(it.hierarchicalId.isEmpty() && !it.isCategoryPageNode)) {
                updatedChildren.add(it)
            }
        }
        children = updatedChildren.immutableList()
    }

    /**
     * Field order must match createFromParcel exactly; type is written as its enum ordinal.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(hierarchicalId)
        out.writeInt(type.ordinal)
        out.writeString(description)
        out.writeString(thumbnail)
        out.writeString(parentId)
        out.writeString(storeId)
        out.writeInt(count)
        out.writeInt(rank)
        out.writeParcelableArray(children.toTypedArray(), flags)
        out.writeParcelable(nodeInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Reads the array written by writeParcelableArray and casts each element back to
         * TaxonomyNode.
         */
        private fun childrenFromParcel(parcel: Parcel): ImmutableList<TaxonomyNode> {
            val nodes = parcel.readParcelableArray(TaxonomyNode::class.java.classLoader)
            val children = ArrayList<TaxonomyNode>(nodes.size)
            nodes.forEach {
                children.add(it as TaxonomyNode)
            }
            return children.immutableList()
        }

        const val MANUAL_SHELF_TYPE = "manual_shelf"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxonomyNode> {
            // Reads fields in writeToParcel order; the constructor reruns init, restoring nodeType
            // and the category-page flags.
            override fun createFromParcel(parcel: Parcel) =
                TaxonomyNode(
                    id = parcel.readString(),
                    hierarchicalId = parcel.readString(),
                    type = TaxonomyNodeType.values()[parcel.readInt()],
                    description = parcel.readString(),
                    thumbnail = parcel.readString(),
                    parentId = parcel.readString(),
                    storeId = parcel.readString(),
                    count = parcel.readInt(),
                    rank = parcel.readInt(),
                    children = childrenFromParcel(parcel),
                    nodeInfo = parcel.readParcelable(TaxonomyNodeInfo::class.java.classLoader)
                )

            // Required by Parcelable.Creator for typed arrays; every slot starts null.
            override fun newArray(size: Int) = arrayOfNulls<TaxonomyNode>(size)
        }
    }
}
