// Stand-in, not host code.
package net.minecraft.client.model;
import net.minecraft.world.entity.*;
public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {}
