/*
 * Empty lambda passed where a callback is required, such as the ad's show.
 */
package com.calviria.xxcx.module.weather.city

val NoOpAction = {}
