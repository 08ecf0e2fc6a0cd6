/*
 * Lambda printing a fixed failure line; passed into the permission callback.
 */
package com.calviria.xxcx.module.weather.city

val PrintFailAction = { println("fail - $") }
