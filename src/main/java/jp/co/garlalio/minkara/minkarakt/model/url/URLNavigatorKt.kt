package jp.co.garlalio.minkara.minkarakt.model.url
