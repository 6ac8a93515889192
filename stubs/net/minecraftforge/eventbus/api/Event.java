// Stand-in, not host code.
package net.minecraftforge.eventbus.api;
public class Event {}
