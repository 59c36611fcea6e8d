/*
 * Reads the "id" and "name" strings from a Bundle and can write them back; toBundle puts a key
 * only when its value is non-null, so a key missing on input stays missing on output.
 */
package com.DalviTro.ern.model;

import android.os.Bundle;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

/**
 * Department of a cart Product, in the bridge's Bundle format.
 */
public class Department implements Bridgeable {

  private String id;
  private String name;

  public Department(Bundle bundle) {
    this.id = bundle.getString("id");
    this.name = bundle.getString("name");
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (id != null) {
      bundle.putString("id", id);
    }
    if (name != null) {
      bundle.putString("name", name);
    }
    return bundle;
  }

  @Override
  public String toString() {
    // A null field prints as the bare word null without quotes, e.g. {id:"7",name:null}.
    return "{"
        + "id:" + (id != null ? "\"" + id + "\"" : null)
        + ",name:" + (name != null ? "\"" + name + "\"" : null)
        + "}";
  }
}
