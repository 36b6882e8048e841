package com.velnemex.base.http;

import java.util.LinkedHashMap;

/**
 * 请求参数，按放入顺序提交
 */
public class ToolsHttpMap extends LinkedHashMap<String, String> {
}
