package parser.tree;

public class Variable extends NodeValue {
	
	String name;
	Double value;
	
	//initialise the value of a variable to 0
	public Variable(String _name) {
		name = _name;
		value = new Double(0);
	}	
	
	public void setValue(Double _value) {
		value = _value;
	}
	
	public Double evaluate() {
		return value;
	}
	
	public String getName() {
		return name;
	}

}
