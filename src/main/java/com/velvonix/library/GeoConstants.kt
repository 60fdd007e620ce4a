package com.velvonix.library

// PI值
const val pi = 3.1415926535897932384626
// pi角度因子
const val angleFactor = pi * 3000.0 / 180.0
// 赤道半径
const val earthSemiMajorAxis = 6378245.0
// 偏心率平方
const val eccentricitySquared = 0.006693421622965943
