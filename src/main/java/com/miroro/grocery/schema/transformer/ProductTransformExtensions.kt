/*
 * Converts product search, single-product, stock-up and page responses into product models. Each
 * path builds its products through toProductOrNull, and the lists use mapNotNull, so products that
 * come back null are left out. totalCount is copied from the response, so it can exceed the number
 * of products held. A search result also gets a Departments filter made from breadcrumbs and
 * search departments. The departments variant slices the converted product list by each
 * department's count. isDsvWeb is passed down unchanged to toProduct.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.MoneyUtil.Companion.toMoneyOrNull
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Aisle
import com.miroro.grocery.schema.model.Department
import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.schema.model.Image
import com.miroro.grocery.schema.model.ImageType
import com.miroro.grocery.schema.model.Pages
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.ProductList
import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.response.DepartmentResponse
import com.miroro.grocery.schema.response.ImageResponse
import com.miroro.grocery.schema.response.PagesResponse
import com.miroro.grocery.schema.response.ProductQueryResultResponse
import com.miroro.grocery.schema.response.product.BasicResponse
import com.miroro.grocery.schema.response.product.ProductResponse
import com.miroro.grocery.schema.response.product.StockupResponse
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf
import java.math.BigDecimal
import kotlin.math.min

/*
 * Product, product query, stock-up and page transforms.
 */

fun ProductQueryResultResponse.toProductQueryResult(isDsvWeb: Boolean): ProductQueryResult = ProductQueryResult(
    description = description.orEmpty(),
    totalCount = totalCount,
    products = toProducts(isDsvWeb).immutableList(),
    filters = toFilters(),
    sortOptions = sortOptions.orEmpty().immutableList(),
    userModalType = userModalType,
    manualShelfName = manualShelfName.orEmpty()
)

/**
 * Like toProductQueryResult, and also groups the products by the search departments: each
 * department takes the next `count` products in the order they arrive.
 */
fun ProductQueryResultResponse.toProductQueryResultWithDepartments(isDsvWeb: Boolean): ProductQueryResult {
    // Slicing works on the converted list, so a product that failed conversion shifts the slices
    // of later departments.
    val products = toProducts(isDsvWeb)
    // first is the start index of the next department's slice; it advances as associate walks the
    // departments in order.
    var first = 0
    val departments = searchFacets?.departments.orEmpty().associate { department ->
        val last = min(first + (department.count ?: 0), products.size)
        // When first is not below last, the department gets an empty list instead of a subList
        // call.
        val departmentProducts = (if (first < last) products.subList(first, last) else listOf()).immutableList()
        // The map key is a new DepartmentResponse whose deptIndex is the slice start computed
        // here, not a value from the server.
        val key = DepartmentResponse(name = department.name, deptIndex = first, count = department.count)
        first = last
        key to departmentProducts
    }
    // The base result is built again from the response, which converts the products a second time;
    // only departmentsMap is replaced.
    return toProductQueryResult(isDsvWeb).copy(departmentsMap = departments)
}

private fun ProductQueryResultResponse.toProducts(isDsvWeb: Boolean): List<Product> =
    products.orEmpty().mapNotNull { it.toProductOrNull(isDsvWeb) }

/**
 * The department values (breadcrumbs first, then the search departments) form one "Departments"
 * filter ahead of the other filters and facets.
 */
private fun ProductQueryResultResponse.toFilters() = (listOfNotNull(toDepartmentsFilterOrNull()) +
        (filters.orEmpty() + searchFacets?.facets.orEmpty()).mapNotNull { it.tryTransform({ it.toFilter() }) }).immutableList()

private fun ProductQueryResultResponse.toDepartmentsFilterOrNull(): Filter? {
    // Breadcrumb values come before department values, and any conversion that yields null is
    // skipped.
    val values = breadcrumbs.orEmpty().mapNotNull { it.tryTransform({ it.toTaxonomyFilterValue() }) } +
            searchFacets?.departments.orEmpty().mapNotNull { department ->
                department.tryTransform({
                    // The children flag only records whether the department lists any child
                    // entries. A null count becomes 0.
                    Filter.TaxonomyFilterValue(
                        id = requireNotNull(it.id) { "Department: id cannot be null" },
                        name = requireNotNull(it.name) { "Department: name cannot be null" },
                        count = it.count ?: 0,
                        children = !it.children.isNullOrEmpty()
                    )
                })
            }
    // With no values there is no Departments filter at all, and toFilters then holds only the
    // regular filters and facets.
    return if (values.isEmpty()) null else Filter(Filter.Type.DEFAULT, Filter.DEPARTMENTS, Filter.DEPARTMENTS, values.immutableList())
}

internal fun ProductQueryResultResponse.FilterResponse.toFilter(): Filter {
    // A filter needs a name; displayName falls back to that name.
    val name = requireNotNull(name) { "Filter: name cannot be null" }
    return Filter(
        Filter.Type.DEFAULT,
        displayName ?: name,
        name,
        values.orEmpty().mapNotNull { it.tryTransform({ it.toFilterValue() }) }.immutableList()
    )
}

/**
 * A value needs a name; its count is passed through unchanged.
 */
internal fun ProductQueryResultResponse.FilterResponse.Value.toFilterValue() =
    Filter.FilterValue(requireNotNull(name, FilterValueNameNullMessage), count)

/**
 * Breadcrumbs are the only taxonomy values built here with breadcrumb = true.
 */
internal fun ProductQueryResultResponse.BreadcrumbsResponse.toTaxonomyFilterValue() = Filter.TaxonomyFilterValue(
    id = requireNotNull(id) { "Breadcrumb: id cannot be null" },
    name = requireNotNull(name, FilterValueNameNullMessage),
    breadcrumb = true
)

fun ProductResponse.toProductQueryResultOrNull(isDsvWeb: Boolean): ProductQueryResult? = tryTransform({
    // A product that comes back null fails this requireNotNull inside tryTransform. Otherwise the
    // result is one item, with the product name as description and totalCount 1.
    val product = requireNotNull(it.toProductOrNull(isDsvWeb)) { "product cannot be null" }
    ProductQueryResult(
        description = product.name,
        totalCount = 1,
        products = listOf(product).immutableList(),
        filters = listOf<Filter>().immutableList(),
        sortOptions = listOf<com.miroro.grocery.schema.model.SortOption>().immutableList(),
        manualShelfName = ""
    )
})

/**
 * title fills both description, which is empty when title is null, and title, which stays
 * nullable. taxonomyNodeId is always null.
 */
fun StockupResponse.toProductList(isDsvWeb: Boolean) = ProductList(
    description = title.orEmpty(),
    products = products.orEmpty().mapNotNull { it.toProductOrNull(isDsvWeb) },
    taxonomyNodeId = null,
    p13nBeacon = p13nBeacon,
    title = title,
    wpaBeacon = wpaBeacon
)

/**
 * By default the product is REGULAR and not a favorite.
 */
fun ProductResponse.toProductOrNull(
    isDsvWeb: Boolean,
    productClass: ProductClass = ProductClass.REGULAR,
    isFavorite: Boolean = false
): Product? = tryTransform({ it.toProduct(isDsvWeb, productClass, isFavorite) })

/**
 * The name, the US item id and the prices come from the basic, detailed and store blocks; a
 * missing offer id becomes [Product.MISSING_OFFER_ID]. isDsvWeb marks products sold online by
 * another seller, whose page URL is kept only for them.
 */
internal fun ProductResponse.toProduct(isDsvWeb: Boolean, productClass: ProductClass, isFavorite: Boolean): Product {
    // A missing basic block is replaced by an empty BasicResponse, so the reads below need no null
    // checks. Required fields still go through requireNotNull.
    val basic = basic ?: BasicResponse()
    val price = store?.price
    // The sales unit comes from basic and falls back to the store price's unit of measure.
    val salesUnit = SalesUnit.getUnit(basic.salesUnit ?: price?.salesUnitOfMeasure)
    // Variants are dropped when they fail, then sorted by rank. Absent variants give an empty
    // list.
    val variants = detailed?.variants?.let { TransformUtils.toSortedVariantsOrEmptyList(it) } ?: listOf<com.miroro.grocery.schema.model.Variant>().immutableList()
    // The basic block's department takes precedence over the detailed one.
    val department = basic.primaryDepartment ?: detailed?.primaryDepartment
    // Only weighed items use weightIncrement as their quantity step; any other item, or a weighed
    // one without an increment, steps by 1. maxAllowed falls back to DEFAULT_MAX_ALLOWED and toInt
    // drops the fraction, so 12.5 gives 12. isOutOfStock and isRollback are true if either source
    // sets them. A maxQuantityFactor that is missing or does not parse gives 0.
    return Product(
        id = requireNotNull(usItemId) { "Product: id cannot be null" },
        itemId = sku,
        listItemId = listItemId,
        offerId = offerId ?: Product.MISSING_OFFER_ID,
        name = requireNotNull(basic.name) { "Product: name cannot be null" },
        type = productClass,
        department = department?.let { Department.create(it.id, it.name, it.displayName) },
        aisle = basic.primaryAisle?.let { Aisle.create(it.id, it.name) },
        maxAllowedQuantity = (basic.maxAllowed ?: BigDecimal(BasicResponse.DEFAULT_MAX_ALLOWED)).toInt(),
        quantityStep = (if (salesUnit == SalesUnit.WEIGHT) basic.weightIncrement else null) ?: BigDecimal.ONE,
        averageWeight = basic.averageWeight ?: BigDecimal.ONE,
        images = basic.images?.mapNotNull { it.tryTransform({ it.toImage() }) }?.immutableList(),
        isWpaAd = isWpaAd ?: false,
        productUrl = if (isDsvWeb) basic.productUrl else null,
        adsMeta = adsMeta ?: basic.adsMeta,
        description = detailed?.description ?: description,
        shortDescription = detailed?.shortDescription,
        productCode = detailed?.productCode,
        assembledInCountryOfOrigin = detailed?.assembledInCountryOfOrigin,
        originOfComponents = detailed?.originOfComponents,
        modelNum = detailed?.modelNum,
        isImplicitFavorite = isFavorite || detailed?.isImplicitFavorite == true,
        isConfigured = detailed?.isConfigured ?: false,
        variants = variants,
        variantsDescription = TransformUtils.toVariantsDescription(variants, ", "),
        isAlcoholic = basic.isAlcoholic,
        isOutOfStock = basic.isOutOfStock || store?.isOutOfStock == true,
        isRollback = isRollback || price?.isRollback == true,
        isSnapEligible = basic.isSnapEligible,
        thumbnailUrl = basic.image?.thumbnail,
        imageUrl = basic.image?.large,
        listPrice = price?.list.toMoneyOrNull(),
        unitPrice = price?.unit.toMoneyOrNull(),
        min = price?.min.toMoneyOrNull(),
        max = price?.max.toMoneyOrNull(),
        unitOfMeasure = price?.priceUnitOfMeasure.orEmpty(),
        previousPrice = price?.previousPrice.toMoneyOrNull(),
        salesUnit = salesUnit,
        displayPrice = price?.displayPrice.toMoneyOrNull(),
        displayUnitPrice = price?.displayUnitPrice,
        displayPriceCondition = price?.displayCondition,
        ingredients = detailed?.ingredients,
        nutritionFacts = nutritionFacts,
        isTransactable = transactable,
        maxQuantityFactor = basic.maxQuantityFactor?.toFloatOrNull() ?: 0f
    )
}

/**
 * Image id, thumb and main are required; valueOf is given SECONDARY as the fallback type.
 */
private fun ImageResponse.toImage() = Image(
    id = requireNotNull(id) { "Image: id cannot be null" },
    type = ImageType::class.valueOf(type, ImageType.SECONDARY),
    rank = rank,
    thumb = requireNotNull(thumb) { "Image: thumb cannot be null" },
    main = requireNotNull(main) { "Image: main cannot be null" },
    zoom = zoom
)

fun PagesResponse.toPagesOrNull(): Pages? = tryTransform({
    // Pages need a modules list. Each module is copied with its configs, and config products are
    // built with isDsvWeb false, leaving out those that come back null.
    Pages(requireNotNull(it.modules) { "Pages: modules cannot be null" }.map { module ->
        Pages.Modules(module.name, module.type, module.configs?.let { configs ->
            Pages.Configs(
                configs.defaultPageImage, configs.mobileImage, configs.url, configs.title, configs.fontColor,
                configs.inputs, configs.viewAll, configs.products?.mapNotNull { it.toProductOrNull(false) },
                configs.stories, configs.autoRotation, configs.arrowColor
            )
        }, module.matchedTrigger)
    })
})
