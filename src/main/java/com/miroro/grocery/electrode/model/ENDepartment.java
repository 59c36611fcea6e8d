/*
 * Parses a department JSON string into a name, a list of taxonomy nodes and an optional selected
 * node, and counts category-page nodes while parsing. The parsed JSONObject is kept, and the
 * selected-node methods edit it, so toJsonString reflects those edits. Malformed JSON, or a
 * missing name or nodes array, becomes an IllegalArgumentException.
 */
package com.miroro.grocery.electrode.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ENDepartment {

  private static final String KEY_NAME = "name";
  private static final String KEY_NODES = "nodes";
  private static final String KEY_SELECTED_NODE = "selectedNode";

  private final String name;
  private final List<ENTaxonomyNode> nodes;
  private ENTaxonomyNode selectedNode;
  /**
   * Serialization reads from this object, not from the fields, so only changes written here show
   * up in toJsonString.
   */
  private final JSONObject jsonObject;

  private final boolean hasCategoryPage;

  public static ENDepartment fromJsonString(String jsonString) {
    return new ENDepartment(jsonString);
  }

  private ENDepartment(String jsonString) {
    try {
      jsonObject = new JSONObject(jsonString);
      name = jsonObject.getString(KEY_NAME);
      JSONArray nodesArray = jsonObject.getJSONArray(KEY_NODES);
      nodes = new ArrayList<>();
      ENTaxonomyNode node;
      JSONObject nodeObject;
      int categoryPageNodesCount = 0;
      // Non-object entries are skipped through optJSONObject, so nodes [{...}, 5, {...}] yields
      // two nodes.
      for (int i = 0; i < nodesArray.length(); i++) {
        nodeObject = nodesArray.optJSONObject(i);
        if (nodeObject != null) {
          node = new ENTaxonomyNode(nodeObject);
          if (node.isCategoryPage()) {
            categoryPageNodesCount++;
          }
          nodes.add(node);
        }
      }
      // When the key is absent, selectedNode stays null.
      if (jsonObject.has(KEY_SELECTED_NODE)) {
        selectedNode = new ENTaxonomyNode(jsonObject.getJSONObject(KEY_SELECTED_NODE));
      }
      // one of the node is the category page, hence this department has category page
      hasCategoryPage = categoryPageNodesCount > 0;
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON string, unable to construct ENDepartment object: " +
                                         e.getMessage());
    }
  }

  public String toJsonString() {
    return jsonObject.toString();
  }

  /**
   * Needs a non-null node, because its JSON is written under selectedNode; the field is assigned
   * before the put.
   */
  public void updateSelectedNode(ENTaxonomyNode selectedNode) {
    this.selectedNode = selectedNode;
    try {
      jsonObject.put(KEY_SELECTED_NODE, selectedNode.toJson());
    } catch (JSONException e) {
      throw new IllegalArgumentException("Unable to update the department json object");
    }
  }

  /**
   * Clears both the field and the JSON key, so later output has no selectedNode.
   */
  public void resetSelectedNode() {
    selectedNode = null;
    jsonObject.remove(KEY_SELECTED_NODE);
  }

  public List<ENTaxonomyNode> getNodes() {
    return nodes;
  }

  public String getName() {
    return name;
  }

  public ENTaxonomyNode getSelectedNode() {
    return selectedNode;
  }

  public boolean hasCategoryPage() {
    return hasCategoryPage;
  }
}
