package com.velvonix.mvp_new.bean

/** The name the share-publish pages use for [SharePubBean]. */
typealias V2SharePubBean = SharePubBean
