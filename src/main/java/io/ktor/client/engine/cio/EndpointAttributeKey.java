/*
 * Defines one shared attribute key, created once when the class loads, for lookups in Attributes
 * maps.
 */
package io.ktor.client.engine.cio;

import attributes.AttributeKey;
import attributes.Attributes;

public abstract class EndpointAttributeKey {
    public static final AttributeKey ENDPOINT_KEY = Attributes.create("io.ktor.client.engine.cio.Endpoint");
}
