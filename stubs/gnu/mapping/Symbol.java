// A small stand-in for Kawa's gnu.mapping.Symbol: the served Kawa versions lack the members
// that the frames and forms use.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A name, interned: one name is one symbol.
 */
public final class Symbol {
  private static final ConcurrentMap<String, Symbol> symbols = new ConcurrentHashMap<>();

  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  public static Symbol valueOf(String name) {
    return symbols.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString() {
    return name;
  }
}
