/*
 * Converts raw network responses into the app's schema models: favorites into a product query
 * result, ops-status config into a maintenance map, taxonomy and department responses into
 * TaxonomyNode trees, CCM and init responses into AppConfig, and Tempo modules into UI modules.
 * Most conversions come in pairs: a toX form that throws IllegalArgumentException when required
 * data is missing, and a toXOrNull form that hands it to tryTransform. The tree builders recurse
 * through their children via the OrNull forms, and mapNotNull drops children that come back null.
 * InitResponse.toAppConfig ties the config and module paths together, adding modules only when a
 * store id is given.
 */
package com.miroro.grocery.service.config

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.miroro.grocery.schema.TaxonomyNodeInfo
import com.miroro.grocery.schema.defaultIfNull
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.OpsStatus
import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.model.TaxonomyNode
import com.miroro.grocery.schema.model.TaxonomyNodeType
import com.miroro.grocery.schema.model.TipOrderInfo
import com.miroro.grocery.schema.model.service.Module
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.schema.model.service.TaxonomyModule
import com.miroro.grocery.schema.response.FavoritesResponse
import com.miroro.grocery.schema.response.TipOrderResponse
import com.miroro.grocery.schema.transformer.toProductOrNull
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.service.model.AppConfig
import kotlin.math.min

internal fun TipOrderResponse.toTipOrderInfo() = TipOrderInfo(
    message
)

/**
 * Inside the lambda, `this` is still the FavoritesResponse receiver, so it and `it` can both be
 * used; every product is converted with isFavorite = true, and products that convert to null are
 * dropped.
 */
internal fun FavoritesResponse.toProductQueryResult() = this.tryTransform({
    val products = it.products?.mapNotNull { it.toProductOrNull(false, isFavorite = true) }
        ?: throw IllegalArgumentException(PRODUCTS_IS_NULL_ERROR_MESSAGE)

    // Only filter categories named exactly "Departments" count; their value lists are flattened
    // into one list of departments.
    val departmentResponses = this?.filters?.categories?.filter { it.name == "Departments" }
            ?.mapNotNull { it.values }
            ?.flatten()
            ?.mapNotNull { it.toDepartmentResponseOrNull() }

    // Each department maps to the slice of products starting at its deptIndex and holding its
    // count, clamped to the product list. Example: deptIndex 4, count 10, 12 products gives first
    // 4 and last min(14, 12) = 12, so products 4 to 11.
    val departmentProductMapping = (departmentResponses ?: listOf()).associateWith {
        // transform items post filter into correct department mapping based on indexes
        val first = it.deptIndex ?: 0
        val last = min((it.count ?: 0) + first, products.size)
        (if (first < last) products.subList(first, last) else listOf()).immutableList()
    }

    ProductQueryResult(
            description = "",
            totalCount = this?.totalCount ?: 0,
            products = products.immutableList(),
            filters = ImmutableList.of(),
            sortOptions = ImmutableList.of(),
            userModalType = this?.userModalType,
            manualShelfName = "",
            departmentsMap = departmentProductMapping
    )
})

/**
 * A missing ops status or maintenance map becomes an empty map; each string key is turned into a
 * service through OpsStatus.Service.fromString.
 */
internal fun OpsStatusConfigResponse.toOpsStatus() =
    ImmutableMap.copyOf(opsStatus?.inMaintenance?.mapKeys {
        OpsStatus.Service.fromString(it.key)
    } ?: emptyMap()).let {
        OpsStatus(it)
    }

fun TaxonomyResponse.toTaxonomyNodeOrNull(
    storeId: String
) = this.tryTransform({ it.toTaxonomyNode(storeId) }, true)

fun TaxonomyResponse.toTaxonomyNode(
    storeId: String
): TaxonomyNode {
    // Only the first module of type "GlobalNav" is used; its categories are wrapped under a
    // synthetic STORE root whose id is the store id, and the whole tree is converted from there.
    return modules?.filter { it.type == "GlobalNav" }
        ?.getOrNull(0)?.configs
        .let {
            it ?: throw IllegalArgumentException("No root taxonomy found")
        }.let { configResponse ->
            CategoryResponse(
                id = storeId,
                type = "STORE",
                children = configResponse.categories
            )
        }.let {
            it.toTaxonomyNode()
        }
}

fun TaxonomyResponse.toTaxonomyDepartmentsNodeOrNull(
    storeId: String
) = this.tryTransform({ it.toTaxonomyDepartmentsNode(storeId) }, true)

fun TaxonomyResponse.toTaxonomyDepartmentsNode(
    storeId: String
): TaxonomyNode {
    // Same shape as the GlobalNav path, but reads the first "Departments" module and orders its
    // children through allDepartments before building the root.
    return modules?.filter { it.type == "Departments" }
        ?.getOrNull(0)?.configs
        .run {
            this ?: throw IllegalArgumentException("No Departments found")
        }.run {
            val all = allDepartments()
            DepartmentResponse(
                children = all,
                uid = storeId,
                storeId = storeId
            )
        }.run {
            this.toTaxonomyDepartmentsNode()
        }
}

// the general departments are placed between the specialty departments; union drops duplicates
fun ConfigResponse.allDepartments(): List<DepartmentResponse>? {
    // Example with four specialty departments A, B, C, D and general X, Y: the result is A, B, X,
    // Y, C, D. With no specialty departments the general list is returned as is, null included.
    // Union keeps the first position of an entry found in both lists.
    return when ((this.specialtyDepartments ?: listOf()).size) {
        0 -> this.departments
        1, 2 -> {
            val specialDepts = this.specialtyDepartments ?: listOf()
            val generalDepts = this.departments ?: listOf()
            specialDepts.union(generalDepts).toList()
        }
        // Three specialties give the same order as the else branch, since drop(2) of three items
        // is just the third.
        3 -> {
            val leadingDepartments = (this.specialtyDepartments ?: listOf()).slice(0..1)
            val generalDepartments = this.departments ?: listOf()
            leadingDepartments.union(generalDepartments)
                    .union(listOf((this.specialtyDepartments ?: listOf())[2]))
                    .toList()
        }
        else -> {
            val leadingDepartments = (this.specialtyDepartments ?: listOf()).slice(0..1)
            val generalDepartments = this.departments ?: listOf()
            leadingDepartments.union(generalDepartments)
                    .union((this.specialtyDepartments ?: listOf()).drop(2))
                    .toList()
        }
    }
}

fun CategoryResponse.toTaxonomyNodeOrNull(parentIds: List<String> = listOf()): TaxonomyNode? = this.tryTransform({
    it.toTaxonomyNode(parentIds)
}, true)

fun CategoryResponse.toTaxonomyNode(parentIds: List<String> = listOf()): TaxonomyNode {
    // A null or empty id is rejected, and the type must match an enum name ignoring case.
    val id = this.id.emptyAsNull() ?: throw IllegalArgumentException("missing id")
    val type = this.type?.toTaxonomyNodeTypeOrNull() ?: throw IllegalArgumentException("not a valid type: ${this.type}")
    // Every id on the path from the root is kept, but the root id is skipped when joining.
    // Example: root "123", child "5", grandchild "9" gives the grandchild "5_9" and the root
    // itself an empty hierarchicalId.
    val idParts = parentIds.toMutableList().also {
        it.add(id)
    }
    return TaxonomyNode(
        id = id,
        hierarchicalId = idParts.asSequence()
            .drop(1) // skip the root node id
            .joinToString("_"),
        type = type,
        description = this.description,
        thumbnail = this.images?.get("thumbnail"),
        parentId = this.parentId,
        storeId = this.storeId,
        children = this.children?.mapNotNull { cr ->
            cr.toTaxonomyNodeOrNull(idParts)
        }.orEmpty().immutableList(),
        count = this.count,
        rank = this.rank,
        nodeInfo = null
    )
}

/**
 * Delegates to the department conversion.
 */
fun DepartmentResponse.toTaxonomyNodeOrNull(parentIds: List<String> = listOf()): TaxonomyNode? = this.tryTransform({
    it.toTaxonomyDepartmentsNode()
}, true)

fun DepartmentResponse.toTaxonomyDepartmentsNode(): TaxonomyNode {
    // Children are converted first, each through the same department path, so the tree is built
    // bottom-up.
    val children = this.children?.mapNotNull { cr ->
        cr.toTaxonomyNodeOrNull()
    }.orEmpty().immutableList()
    val id = this.uid.emptyAsNull() ?: throw IllegalArgumentException("missing id")
    val thisType = TaxonomyNodeType.DEPARTMENT
    val thisInfo = this.name?.clickThrough?.toTaxonomyNodeInfo()

    return TaxonomyNode(
        id = id,
        // manual shelves use their click-through value, other departments their aisle path
        hierarchicalId = when ("manual_shelf".equals(thisInfo?.type, ignoreCase = true)) {
            true -> thisInfo?.value ?: ""
            else -> this.name?.aislePath ?: ""
        },
        type = thisType,
        description = this.name?.linkText ?: this.name?.title,
        thumbnail = this.image?.src,
        parentId = null,
        storeId = this.storeId,
        children = children,
        count = this.count,
        rank = this.rank,
        nodeInfo = thisInfo
    )
}

/**
 * Missing type or value become empty strings, so callers never see nulls here.
 */
fun ClickThroughResponse.toTaxonomyNodeInfo(): TaxonomyNodeInfo {
    return TaxonomyNodeInfo(
        type = this.type.orEmpty(),
        value = this.value.orEmpty()
    )
}

/**
 * Linear scan over all enum values; returns null when no name matches, which toTaxonomyNode turns
 * into an exception.
 */
fun String.toTaxonomyNodeTypeOrNull(): TaxonomyNodeType? {
    return TaxonomyNodeType.values().firstOrNull {
        it.name.equals(this, ignoreCase = true)
    }
}

/**
 * Each feature keeps its key and gets its own FeatureConfig; missing features yield an empty map,
 * and expo is passed through unchanged.
 */
fun CcmResponse.toAppConfig(expo: Expo? = null): AppConfig =
    AppConfig(
        versionInfo = versionInfo?.toVersionInfo(),
        features = features?.mapValues { (_, featureResponse) ->
            featureResponse.toFeatureConfig()
        } ?: emptyMap(),
        expo = expo
    )

private fun VersionInfoResponse.toVersionInfo(): AppConfig.VersionInfo =
    AppConfig.VersionInfo(
        latestPublishedVersion = latestPublishedVersion,
        oldestSupportedVersion = oldestSupportedVersion,
        minSdkVersion = minSdkVersion,
        upgradeRequiredMessaging = upgradeRequiredInfo?.toUpgradeMessaging(),
        upgradeUnsupportedMessaging = upgradeUnsupportedInfo?.toUpgradeMessaging()
    )

/**
 * All null texts become empty strings.
 */
private fun UpgradeInfoResponse.toUpgradeMessaging(): AppConfig.UpgradeMessaging =
    AppConfig.UpgradeMessaging(
        messagingTitle = messagingTitle.orEmpty(),
        messagingText = messagingText.orEmpty(),
        buttonText = buttonText.orEmpty(),
        buttonActionUri = buttonActionUri.orEmpty()
    )

private fun FeatureResponse.toFeatureConfig(): AppConfig.FeatureConfig =
    AppConfig.FeatureConfig(
        flagEnabled = enabled,
        minAppVersion = minAppVersion,
        metaData = metaData.orEmpty()
    )

/**
 * Only "GlobalNav" and "ItemCarousel" modules are supported; any other type gives null and is
 * dropped by toModuleList.
 */
fun ModuleResponse.toModuleOrNull(storeId: String): Module? {
    return when (this.type) {
        "GlobalNav" -> this.toTaxonomyModuleOrNull(storeId)
        "ItemCarousel" -> this.toProductCarouselModuleOrNull()
        else -> null
    }
}

fun ModuleResponse.toTaxonomyModuleOrNull(
    storeId: String
) = this.tryTransform({ it.toTaxonomyModule(storeId) }, true)

fun ModuleResponse.toTaxonomyModule(
    storeId: String
): TaxonomyModule {
    // The root conversion can return null, and requireNotNull turns that into an
    // IllegalArgumentException for the OrNull wrapper.
    val config = this.configs ?: throw IllegalArgumentException("configs cannot be null")

    return requireNotNull(CategoryResponse(
        id = storeId,
        type = "STORE",
        children = config.categories
    ).toTaxonomyNodeOrNull()).let {
        TaxonomyModule(it)
    }
}

fun ModuleResponse.toProductCarouselModuleOrNull() =
    this.tryTransform(ModuleResponse::toProductCarouselModule, true)

/**
 * See-all fields prefer seeAllLink and fall back to viewAll. The zone keeps only the digits of the
 * trigger zone, e.g. "zone12" becomes 12; a missing zone or one with no digits sorts last as
 * Int.MAX_VALUE.
 */
fun ModuleResponse.toProductCarouselModule() = (configs ?: throw IllegalArgumentException("configs cannot be null"))
    .let { carouselConfig ->
        ProductListModule(
            title = carouselConfig.title.defaultIfNull("") ?: throw IllegalArgumentException("title cannot be null"),
            products = carouselConfig.products?.mapNotNull { it.toProductOrNull(false) }.orEmpty(),
            seeAllTitle = carouselConfig.seeAllLink?.title ?: carouselConfig.viewAll?.title,
            seeAllLinkText = carouselConfig.seeAllLink?.linkText ?: carouselConfig.viewAll?.linkText,
            link = carouselConfig.seeAllLink?.clickThrough?.value
                    ?: carouselConfig.viewAll?.clickThrough?.value,
            zone = this.matchedTrigger?.zone?.replace("""\D""".toRegex(), "")?.toIntOrNull() ?: Int.MAX_VALUE,
            wpaBeacon = carouselConfig.wpaBeacon,
            p13nBeacon = carouselConfig.p13nBeacon,
            moduleType = this.type,
            type = carouselConfig.seeAllLink?.clickThrough?.type ?: carouselConfig.viewAll?.clickThrough?.type,
            name = this.name
        )
    }

/**
 * Without CCM data a default AppConfig holding only expo is used; with a null store id no modules
 * are attached.
 */
internal fun InitResponse.toAppConfig(storeId: String?): AppConfig =
    (ccm?.toAppConfig(expo) ?: AppConfig(expo = expo))
            .let { appConfig ->
                when (storeId) {
                    null -> appConfig
                    else -> appConfig.copy(
                        modules = tempo.toModuleList(storeId)
                    )
                }
            }

/**
 * A null response or null module list gives an empty list.
 */
internal fun TempoResponse?.toModuleList(storeId: String) =
    this?.modules
            ?.mapNotNull {
                it.toModuleOrNull(storeId)
            }.orEmpty()

/**
 * Both null and "" become null, so callers need only one null check.
 */
fun String?.emptyAsNull() = if (isNullOrEmpty()) null else this

/**
 * Thrown from the favorites conversion when the response has no product list.
 */
private const val PRODUCTS_IS_NULL_ERROR_MESSAGE = "Products cannot be null"
