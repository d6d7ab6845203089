/*
 * Unary operator returning the tangent of its argument, in radians.
 */
package parser.tree;

public class Tan extends UnOperator {
    
 public Double evaluate(Double arg) {
  return new Double(Math.tan(arg.doubleValue()));
 }
}
