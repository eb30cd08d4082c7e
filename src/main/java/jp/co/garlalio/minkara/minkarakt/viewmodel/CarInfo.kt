/*
 * Plain mutable holder pairing a car maker and a model, each with nullable name and id.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

class CarInfo(var makerName: String?, var makerId: Int?, var modelName: String?, var modelId: Int?)
