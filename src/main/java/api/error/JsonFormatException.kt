/*
 * ApiException fixed to code 1021, with an overridable default message.
 */
package api.error

class JsonFormatException(message: String = "json解析格式不正确") : ApiException(message, 1021)
