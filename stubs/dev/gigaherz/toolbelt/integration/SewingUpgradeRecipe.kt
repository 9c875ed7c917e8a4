// Tool Belt stand-in: the belt's own sewing upgrade, named by a mixin
package dev.gigaherz.toolbelt.integration

class SewingUpgradeRecipe
