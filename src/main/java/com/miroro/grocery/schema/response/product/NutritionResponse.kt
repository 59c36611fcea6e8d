package com.miroro.grocery.schema.response.product

/**
 * A product's nutrition facts block. The app only carries it on the Product; no field of it is read.
 */
class NutritionResponse
