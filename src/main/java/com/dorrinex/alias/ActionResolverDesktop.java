/*
 * Desktop implementation that only prints the method name to standard output.
 */
package com.dorrinex.alias;

public class ActionResolverDesktop implements ActionResolver {
    @Override
    public void showOrLoadInterstital() {
        System.out.println("showOrLoadInterstital()");
    }
}
