// Stand-in for the platform's SQL filter: an equality on an entity property.
package com.dtyunxi.eo;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "eq")
public class SqlFilter {
    private final String property;
    private final Object value;
}
