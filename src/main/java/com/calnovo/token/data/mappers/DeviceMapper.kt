/*
 * Converts a DeviceInfo into the DeviceRequestParam body, passing its four fields in order.
 */
package com.calnovo.token.data.mappers

import com.calnovo.core.data.device.DeviceInfo
import com.calnovo.token.data.remote.model.DeviceRequestParam

fun DeviceInfo.toParameter() =
    DeviceRequestParam(fingerprint, deviceName, clientType, deviceType)
