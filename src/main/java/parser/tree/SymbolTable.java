/*
 * Keeps Variables in an array that is searched linearly by name and doubles in size when full.
 * setValue updates an existing entry and returns null for names it does not hold.
 */
package parser.tree;

import java.util.Arrays;

public class SymbolTable {
	
	Variable[] table;
	
	public SymbolTable() {
		//init array to 10 variables
		table = new Variable[10];
		for(int i = 0; i < table.length; i++) {
			table[i] = null;
		}
	}
	
	public Variable find(String name) {
		for(int i = 0; i < table.length; i++) {
			if(table[i] != null) {
				// The first match wins; insert does not check for duplicates, so a repeated name
				// hides the later entry.
				if(table[i].getName().equals(name)) {
					return table[i];
				}
			}
		}
		return null;
	}
	
	public void insert(Variable v) {
		int index = 0;
		// Insert fills the first empty slot, so a full last slot means the array is full; doubling
		// it, for example from 10 to 20, leaves empty slots for the scan below.
		if(table[table.length-1] != null) {
			table = Arrays.copyOf(table, table.length * 2);
		}
		while(table[index] != null) {
			index++;
		}
		table[index] = v;
		return;
	}
	
	public Variable setValue(String _name, Double _value) {
		Variable v;
		if( (v=find(_name)) == null) {
			return null;
		}
		v.setValue(_value);
		return v;
	}
}
