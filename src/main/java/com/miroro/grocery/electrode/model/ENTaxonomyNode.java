/*
 * Holds one taxonomy node's id, name and category-page flag, read either from a JSON object or
 * from a schema TaxonomyNode. Each form keeps a JSONObject, which toJson returns as the same
 * object and not a copy.
 */
package com.miroro.grocery.electrode.model;

import android.text.TextUtils;

import com.miroro.grocery.schema.model.TaxonomyNode;

import org.json.JSONException;
import org.json.JSONObject;

public class ENTaxonomyNode {

  private static final String KEY_FILTER_DATA = "aisleFilterData";
  private static final String KEY_IS_CATEGORY_PAGE = "isCategoryPage";

  private final String id;
  private final String name;
  private final boolean isCategoryPage;
  private final JSONObject jsonNode;
  /**
   * Only the JSON constructor sets this; a node built from TaxonomyNode leaves it null.
   */
  private String filterData;

  @SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
  public ENTaxonomyNode(JSONObject jsonNode) {
    this.jsonNode = jsonNode;
    try {
      this.name = jsonNode.getString("name");
      this.id = jsonNode.getString("id");
      // A missing flag means false; a value that is present but not boolean throws and is rethrown
      // as IllegalArgumentException.
      if (jsonNode.has(KEY_IS_CATEGORY_PAGE)) {
        this.isCategoryPage = jsonNode.getBoolean(KEY_IS_CATEGORY_PAGE);
      } else {
        isCategoryPage = false;
      }
      // optString gives an empty string when the key is absent.
      this.filterData = jsonNode.optString(KEY_FILTER_DATA);
    } catch (JSONException e) {
      throw new IllegalArgumentException("ENTaxonomyNode: Missing required parameters");
    }
  }

  ENTaxonomyNode(TaxonomyNode node, String rollbackId) {
    // Falls back to rollbackId when the hierarchical id is empty: "" with "r1" gives "r1", and if
    // both are empty the next check throws.
    String id = !TextUtils.isEmpty(node.getHierarchicalId()) ? node.getHierarchicalId() : rollbackId;
    if (TextUtils.isEmpty(id)) {
      throw new IllegalArgumentException("Empty ID received. This should not be empty");
    }
    this.id = id;
    name = node.getDescription();
    isCategoryPage = node.isCategoryPageNode();
    // The built JSON has name, id and isCategoryPage but no aisleFilterData key.
    jsonNode = new JSONObject();
    try {
      jsonNode.put("name", name);
      jsonNode.put("id", id);
      jsonNode.put(KEY_IS_CATEGORY_PAGE, isCategoryPage);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public String toJsonString() {
    return jsonNode.toString();
  }

  public JSONObject toJson() {
    return jsonNode;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isCategoryPage() {
    return isCategoryPage;
  }

  public String getFilterData() {
    return filterData;
  }
}
