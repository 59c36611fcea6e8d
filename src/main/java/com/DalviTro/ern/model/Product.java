/*
 * Carries a product record between native Android code and the React Native side by converting it
 * to and from a Bundle keyed by field name. Values enter either through the Builder, which takes
 * id, offerId and name up front and the rest through chained setters, or through the Bundle
 * constructor, which rejects a Bundle lacking any of those three keys. writeToParcel stores
 * toBundle's output as one nested Bundle, and CREATOR reads it back through the Bundle
 * constructor, so a parcel round trip is a Bundle round trip. Nested Department and Variants
 * values travel as a child Bundle and as a list read back from a Parcelable array.
 */
package com.DalviTro.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;
import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

import java.util.List;

/**
 * Instances have no setters: every field is assigned only in a constructor and is exposed
 * afterwards through getters alone.
 */
public class Product implements Parcelable, Bridgeable {


    /**
     * Required together with offerId and name. The Bundle constructor throws when the key is
     * missing, but a key that is present with a null value passes the check and leaves this field
     * null.
     */
    private String id;
    private String itemId;
    private String offerId;
    private String name;
    /**
     * Nested model carried in the Bundle as a child Bundle under "department" and rebuilt with
     * Department's own Bundle constructor.
     */
    private Department department;
    /**
     * Boxed so that null can mean the key was absent. toBundle writes it with putInt, and the
     * Bundle constructor reads it back through BridgeArguments.getNumberValue.
     */
    private Integer maxAllowedQuantity;
    private String desc;
    private String productCode;
    private String assembledInCountryOfOrigin;
    private String originOfComponents;
    private String modelNum;
    /**
     * All five Boolean flags are tri-state: null when the key is absent, otherwise the stored true
     * or false.
     */
    private Boolean isImplicitFavorite;
    private Boolean isAlcoholic;
    private Boolean isOutOfStock;
    private Boolean isRollback;
    private Boolean isSnapEligible;
    private String thumbnailUrl;
    private String imageUrl;
    /**
     * Prices are boxed doubles, so a missing price stays null and is never confused with 0.0.
     */
    private Double listPrice;
    private Double unitPrice;
    private String unitOfMeasure;
    private Double previousPrice;
    private String salesUnit;
    private String averageWeight;
    private String ingredients;
    private String servingSize;
    private String servingsPerContainer;
    private String specialFeatures;
    private String listItemId;
    /**
     * Holds whatever list reference it was given, so the Builder's list, this field and the
     * getter's result are the same object.
     */
    private List<Variants> variants;

    private Product() {
    }

    /**
     * Copies each Builder field by reference and performs no required-field check, so a Builder
     * given a null id, offerId or name yields a Product with those fields null.
     */
    private Product(Builder builder) {
        this.id = builder.id;
        this.itemId = builder.itemId;
        this.offerId = builder.offerId;
        this.name = builder.name;
        this.department = builder.department;
        this.maxAllowedQuantity = builder.maxAllowedQuantity;
        this.desc = builder.desc;
        this.productCode = builder.productCode;
        this.assembledInCountryOfOrigin = builder.assembledInCountryOfOrigin;
        this.originOfComponents = builder.originOfComponents;
        this.modelNum = builder.modelNum;
        this.isImplicitFavorite = builder.isImplicitFavorite;
        this.isAlcoholic = builder.isAlcoholic;
        this.isOutOfStock = builder.isOutOfStock;
        this.isRollback = builder.isRollback;
        this.isSnapEligible = builder.isSnapEligible;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.imageUrl = builder.imageUrl;
        this.listPrice = builder.listPrice;
        this.unitPrice = builder.unitPrice;
        this.unitOfMeasure = builder.unitOfMeasure;
        this.previousPrice = builder.previousPrice;
        this.salesUnit = builder.salesUnit;
        this.averageWeight = builder.averageWeight;
        this.ingredients = builder.ingredients;
        this.servingSize = builder.servingSize;
        this.servingsPerContainer = builder.servingsPerContainer;
        this.specialFeatures = builder.specialFeatures;
        this.listItemId = builder.listItemId;
        this.variants = builder.variants;
    }

    /**
     * Reached only from CREATOR. It reads the single Bundle that writeToParcel wrote and delegates
     * to the Bundle constructor, so a parcel missing a required key fails with
     * IllegalArgumentException.
     */
    private Product(Parcel source) {
        this(source.readBundle());
    }

    /**
     * A constructor that takes a Bundle.
     * @param bundle a Bundle object.
     */
    public Product(Bundle bundle) {
        // The checks run in this order, so a Bundle missing both id and name reports the id
        // message first.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("id property is required");
        }
        if (!bundle.containsKey("offerId")) {
            throw new IllegalArgumentException("offerId property is required");
        }
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("name property is required");
        }
        this.id = bundle.getString("id");
        // getString returns null for an absent key, so the optional string fields need no
        // containsKey guard.
        this.itemId = bundle.getString("itemId");
        this.offerId = bundle.getString("offerId");
        this.name = bundle.getString("name");
        // containsKey gates the nested read, so without a "department" key the field stays null
        // and no Department is constructed.
        this.department = bundle.containsKey("department") ? new Department(bundle.getBundle("department")) : null;
        // getNumberValue is called once to test for null and again to read the value. A non-null
        // result is narrowed with intValue, so an int 5 stored by toBundle reads back as 5.
        this.maxAllowedQuantity = BridgeArguments.getNumberValue(bundle, "maxAllowedQuantity") == null ? null : BridgeArguments.getNumberValue(bundle, "maxAllowedQuantity").intValue();
        this.desc = bundle.getString("desc");
        this.productCode = bundle.getString("productCode");
        this.assembledInCountryOfOrigin = bundle.getString("assembledInCountryOfOrigin");
        this.originOfComponents = bundle.getString("originOfComponents");
        this.modelNum = bundle.getString("modelNum");
        // getBoolean alone would return false for a missing key, so containsKey is checked first
        // to keep absence as null. The ternary boxes the primitive result to Boolean.
        this.isImplicitFavorite = bundle.containsKey("isImplicitFavorite") ? bundle.getBoolean("isImplicitFavorite") : null;
        this.isAlcoholic = bundle.containsKey("isAlcoholic") ? bundle.getBoolean("isAlcoholic") : null;
        this.isOutOfStock = bundle.containsKey("isOutOfStock") ? bundle.getBoolean("isOutOfStock") : null;
        this.isRollback = bundle.containsKey("isRollback") ? bundle.getBoolean("isRollback") : null;
        this.isSnapEligible = bundle.containsKey("isSnapEligible") ? bundle.getBoolean("isSnapEligible") : null;
        this.thumbnailUrl = bundle.getString("thumbnailUrl");
        this.imageUrl = bundle.getString("imageUrl");
        // The prices are read only when their key exists. Absent stays null, as with a Product
        // from the Builder.
        this.listPrice = bundle.containsKey("listPrice") ? bundle.getDouble("listPrice") : null;
        this.unitPrice = bundle.containsKey("unitPrice") ? bundle.getDouble("unitPrice") : null;
        this.unitOfMeasure = bundle.getString("unitOfMeasure");
        this.previousPrice = bundle.containsKey("previousPrice") ? bundle.getDouble("previousPrice") : null;
        this.salesUnit = bundle.getString("salesUnit");
        this.averageWeight = bundle.getString("averageWeight");
        this.ingredients = bundle.getString("ingredients");
        this.servingSize = bundle.getString("servingSize");
        this.servingsPerContainer = bundle.getString("servingsPerContainer");
        this.specialFeatures = bundle.getString("specialFeatures");
        this.listItemId = bundle.getString("listItemId");
        // toBundle stores this key through BridgeArguments.updateBundleWithList. Here it is read
        // as a Parcelable array and turned back into a List of Variants by
        // BridgeArguments.getList.
        this.variants = bundle.containsKey("variants") ? BridgeArguments.<Variants>getList(bundle.getParcelableArray("variants"), Variants.class) : null;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getName() {
        return name;
    }

    public Department getDepartment() {
        return department;
    }

    public Integer getMaxAllowedQuantity() {
        return maxAllowedQuantity;
    }

    public String getDesc() {
        return desc;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getAssembledInCountryOfOrigin() {
        return assembledInCountryOfOrigin;
    }

    public String getOriginOfComponents() {
        return originOfComponents;
    }

    public String getModelNum() {
        return modelNum;
    }

    public Boolean getIsImplicitFavorite() {
        return isImplicitFavorite;
    }

    public Boolean getIsAlcoholic() {
        return isAlcoholic;
    }

    public Boolean getIsOutOfStock() {
        return isOutOfStock;
    }

    public Boolean getIsRollback() {
        return isRollback;
    }

    public Boolean getIsSnapEligible() {
        return isSnapEligible;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public Double getPreviousPrice() {
        return previousPrice;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public String getAverageWeight() {
        return averageWeight;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getServingSize() {
        return servingSize;
    }

    public String getServingsPerContainer() {
        return servingsPerContainer;
    }

    public String getSpecialFeatures() {
        return specialFeatures;
    }

    public String getListItemId() {
        return listItemId;
    }

    public List<Variants> getVariants() {
        return variants;
    }

    // Parcelable impl

    @Override
    public int describeContents() {
        // The parcel holds only a Bundle and no file descriptors, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels the whole object as one Bundle built by toBundle. The flags argument is not
        // consulted.
        dest.writeBundle(toBundle());
    }

    /**
     * Android's Parcelable contract requires this public static factory named CREATOR. Parcel uses
     * it to rebuild a Product from a parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            // Returns an array of nulls of the requested length for the parcel machinery to fill.
            return new Product[size];
        }
    };

    // Bridgeable impl

    @Override
    public Bundle toBundle() {
        // The three required keys are written unconditionally so the Bundle constructor's presence
        // checks pass. Every optional key is written only when non-null, so absence reads back as
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        bundle.putString("offerId", this.offerId);
        bundle.putString("name", this.name);
        if (this.itemId != null) {
            bundle.putString("itemId", this.itemId);
        }
        // The Department is flattened to its own Bundle so that it nests under a single key.
        if (this.department != null) {
            bundle.putBundle("department", this.department.toBundle());
        }
        // Stored as an int. The Bundle constructor reads it back through getNumberValue rather
        // than getInt.
        if (this.maxAllowedQuantity != null) {
            bundle.putInt("maxAllowedQuantity", this.maxAllowedQuantity);
        }
        if (this.desc != null) {
            bundle.putString("desc", this.desc);
        }
        if (this.productCode != null) {
            bundle.putString("productCode", this.productCode);
        }
        if (this.assembledInCountryOfOrigin != null) {
            bundle.putString("assembledInCountryOfOrigin", this.assembledInCountryOfOrigin);
        }
        if (this.originOfComponents != null) {
            bundle.putString("originOfComponents", this.originOfComponents);
        }
        if (this.modelNum != null) {
            bundle.putString("modelNum", this.modelNum);
        }
        if (this.isImplicitFavorite != null) {
            bundle.putBoolean("isImplicitFavorite", this.isImplicitFavorite);
        }
        if (this.isAlcoholic != null) {
            bundle.putBoolean("isAlcoholic", this.isAlcoholic);
        }
        if (this.isOutOfStock != null) {
            bundle.putBoolean("isOutOfStock", this.isOutOfStock);
        }
        if (this.isRollback != null) {
            bundle.putBoolean("isRollback", this.isRollback);
        }
        if (this.isSnapEligible != null) {
            bundle.putBoolean("isSnapEligible", this.isSnapEligible);
        }
        if (this.thumbnailUrl != null) {
            bundle.putString("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.imageUrl != null) {
            bundle.putString("imageUrl", this.imageUrl);
        }
        if (this.listPrice != null) {
            bundle.putDouble("listPrice", this.listPrice);
        }
        if (this.unitPrice != null) {
            bundle.putDouble("unitPrice", this.unitPrice);
        }
        if (this.unitOfMeasure != null) {
            bundle.putString("unitOfMeasure", this.unitOfMeasure);
        }
        if (this.previousPrice != null) {
            bundle.putDouble("previousPrice", this.previousPrice);
        }
        if (this.salesUnit != null) {
            bundle.putString("salesUnit", this.salesUnit);
        }
        if (this.averageWeight != null) {
            bundle.putString("averageWeight", this.averageWeight);
        }
        if (this.ingredients != null) {
            bundle.putString("ingredients", this.ingredients);
        }
        if (this.servingSize != null) {
            bundle.putString("servingSize", this.servingSize);
        }
        if (this.servingsPerContainer != null) {
            bundle.putString("servingsPerContainer", this.servingsPerContainer);
        }
        if (this.specialFeatures != null) {
            bundle.putString("specialFeatures", this.specialFeatures);
        }
        if (this.listItemId != null) {
            bundle.putString("listItemId", this.listItemId);
        }
        if (this.variants != null) {
            // The list is handed to BridgeArguments to store under "variants". The Bundle
            // constructor reads that key back with getParcelableArray.
            BridgeArguments.updateBundleWithList(this.variants, bundle, "variants");
        }
        return bundle;
    }

    @Override
    public String toString() {
        // Builds a JSON-like one-line dump in field order. Text values are wrapped in double
        // quotes, while numbers, flags and nested objects are appended bare, and a null field
        // prints as the word null. For example, a Product with id "a1" and no itemId begins
        // {id:"a1",itemId:null,offerId:
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("id:").append(id != null ? "\""+id+"\"":null);
        sb.append(",itemId:").append(itemId != null ? "\""+itemId+"\"":null);
        sb.append(",offerId:").append(offerId != null ? "\""+offerId+"\"":null);
        sb.append(",name:").append(name != null ? "\""+name+"\"":null);
        // Department and the Variants list supply their own toString, so their nested values
        // appear inline in this output.
        sb.append(",department:").append(department != null ? department.toString() : null);
        sb.append(",maxAllowedQuantity:").append(maxAllowedQuantity);
        sb.append(",desc:").append(desc != null ? "\""+desc+"\"":null);
        sb.append(",productCode:").append(productCode != null ? "\""+productCode+"\"":null);
        sb.append(",assembledInCountryOfOrigin:").append(assembledInCountryOfOrigin != null ? "\""+assembledInCountryOfOrigin+"\"":null);
        sb.append(",originOfComponents:").append(originOfComponents != null ? "\""+originOfComponents+"\"":null);
        sb.append(",modelNum:").append(modelNum != null ? "\""+modelNum+"\"":null);
        sb.append(",isImplicitFavorite:").append(isImplicitFavorite);
        sb.append(",isAlcoholic:").append(isAlcoholic);
        sb.append(",isOutOfStock:").append(isOutOfStock);
        sb.append(",isRollback:").append(isRollback);
        sb.append(",isSnapEligible:").append(isSnapEligible);
        sb.append(",thumbnailUrl:").append(thumbnailUrl != null ? "\""+thumbnailUrl+"\"":null);
        sb.append(",imageUrl:").append(imageUrl != null ? "\""+imageUrl+"\"":null);
        sb.append(",listPrice:").append(listPrice);
        sb.append(",unitPrice:").append(unitPrice);
        sb.append(",unitOfMeasure:").append(unitOfMeasure != null ? "\""+unitOfMeasure+"\"":null);
        sb.append(",previousPrice:").append(previousPrice);
        sb.append(",salesUnit:").append(salesUnit != null ? "\""+salesUnit+"\"":null);
        sb.append(",averageWeight:").append(averageWeight != null ? "\""+averageWeight+"\"":null);
        sb.append(",ingredients:").append(ingredients != null ? "\""+ingredients+"\"":null);
        sb.append(",servingSize:").append(servingSize != null ? "\""+servingSize+"\"":null);
        sb.append(",servingsPerContainer:").append(servingsPerContainer != null ? "\""+servingsPerContainer+"\"":null);
        sb.append(",specialFeatures:").append(specialFeatures != null ? "\""+specialFeatures+"\"":null);
        sb.append(",listItemId:").append(listItemId != null ? "\""+listItemId+"\"":null);
        sb.append(",variants:").append(variants != null ? variants.toString() : null);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Collects field values before a Product exists. The three constructor arguments are final,
     * while every other field can be set, replaced or cleared with null any number of times before
     * build.
     */
    public static class Builder {

        private final String id;
        private final String offerId;
        private final String name;
        private String itemId;
        private Department department;
        private Integer maxAllowedQuantity;
        private String desc;
        private String productCode;
        private String assembledInCountryOfOrigin;
        private String originOfComponents;
        private String modelNum;
        private Boolean isImplicitFavorite;
        private Boolean isAlcoholic;
        private Boolean isOutOfStock;
        private Boolean isRollback;
        private Boolean isSnapEligible;
        private String thumbnailUrl;
        private String imageUrl;
        private Double listPrice;
        private Double unitPrice;
        private String unitOfMeasure;
        private Double previousPrice;
        private String salesUnit;
        private String averageWeight;
        private String ingredients;
        private String servingSize;
        private String servingsPerContainer;
        private String specialFeatures;
        private String listItemId;
        private List<Variants> variants;

        /**
         * None of the arguments is checked for null, either here or in build. The required-key
         * rule is enforced only when a Bundle is read back through the Bundle constructor.
         */
        public Builder(String id, String offerId, String name) {
            this.id = id;
            this.offerId = offerId;
            this.name = name;
        }

        /**
         * Each setter overwrites the previous value and returns this, so calls chain, for example
         * new Builder(id, offerId, name).itemId(x).listPrice(2.5).build().
         */
        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder department(Department department) {
            this.department = department;
            return this;
        }

        public Builder maxAllowedQuantity(Integer maxAllowedQuantity) {
            this.maxAllowedQuantity = maxAllowedQuantity;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder productCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public Builder assembledInCountryOfOrigin(String assembledInCountryOfOrigin) {
            this.assembledInCountryOfOrigin = assembledInCountryOfOrigin;
            return this;
        }

        public Builder originOfComponents(String originOfComponents) {
            this.originOfComponents = originOfComponents;
            return this;
        }

        public Builder modelNum(String modelNum) {
            this.modelNum = modelNum;
            return this;
        }

        public Builder isImplicitFavorite(Boolean isImplicitFavorite) {
            this.isImplicitFavorite = isImplicitFavorite;
            return this;
        }

        public Builder isAlcoholic(Boolean isAlcoholic) {
            this.isAlcoholic = isAlcoholic;
            return this;
        }

        public Builder isOutOfStock(Boolean isOutOfStock) {
            this.isOutOfStock = isOutOfStock;
            return this;
        }

        public Builder isRollback(Boolean isRollback) {
            this.isRollback = isRollback;
            return this;
        }

        public Builder isSnapEligible(Boolean isSnapEligible) {
            this.isSnapEligible = isSnapEligible;
            return this;
        }

        public Builder thumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder listPrice(Double listPrice) {
            this.listPrice = listPrice;
            return this;
        }

        public Builder unitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder unitOfMeasure(String unitOfMeasure) {
            this.unitOfMeasure = unitOfMeasure;
            return this;
        }

        public Builder previousPrice(Double previousPrice) {
            this.previousPrice = previousPrice;
            return this;
        }

        public Builder salesUnit(String salesUnit) {
            this.salesUnit = salesUnit;
            return this;
        }

        public Builder averageWeight(String averageWeight) {
            this.averageWeight = averageWeight;
            return this;
        }

        public Builder ingredients(String ingredients) {
            this.ingredients = ingredients;
            return this;
        }

        public Builder servingSize(String servingSize) {
            this.servingSize = servingSize;
            return this;
        }

        public Builder servingsPerContainer(String servingsPerContainer) {
            this.servingsPerContainer = servingsPerContainer;
            return this;
        }

        public Builder specialFeatures(String specialFeatures) {
            this.specialFeatures = specialFeatures;
            return this;
        }

        public Builder listItemId(String listItemId) {
            this.listItemId = listItemId;
            return this;
        }

        public Builder variants(List<Variants> variants) {
            this.variants = variants;
            return this;
        }

        /**
         * Each call creates a new Product from the current field values, so one Builder can
         * produce several Products. These share the same Department and variants list references.
         */
        public Product build() {
            return new Product(this);
        }
    }

}
